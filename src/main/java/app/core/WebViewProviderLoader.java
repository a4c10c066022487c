package app.core;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {

    public static final ProviderFactory factory;

    static {
        ProviderFactory webViewProviderFactory;
        try {
            webViewProviderFactory = new FragmentRef((WebViewProviderFactoryBoundaryInterface) PathUtils.createProxy(WebViewProviderFactoryBoundaryInterface.class, ReflectionUtil.createHandler()));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // Provider classes are missing: fall back to a no-op factory.
            webViewProviderFactory = new NoOpFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        factory = webViewProviderFactory;
    }
}
