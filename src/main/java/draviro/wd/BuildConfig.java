package draviro.wd;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
