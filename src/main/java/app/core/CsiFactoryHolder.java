package app.core;

import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

/**
 * Holder for a shared {@link CsiUrlBuilder_Factory} instance.
 */
public abstract class CsiFactoryHolder {
    /**
     * One shared factory instance, created at class load.
     */
    public static final CsiUrlBuilder_Factory csiUrlBuilderFactory = new CsiUrlBuilder_Factory();
}
