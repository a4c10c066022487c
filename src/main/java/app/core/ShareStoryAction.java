package app.core;

public enum ShareStoryAction implements com.facebook.internal.MiJJSQ2bCq7bxqnLvS9c {
    SHARE_STORY_ASSET;

    @Override // com.facebook.internal.MiJJSQ2bCq7bxqnLvS9c
    public final String FXsashqztzVIRLZXk5OX() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override // com.facebook.internal.MiJJSQ2bCq7bxqnLvS9c
    public final int tpJqb9TjTo8swGJq6wVo() {
        return 20170417;
    }
}
