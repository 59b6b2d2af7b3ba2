package no.selrilia.commonapp;

public final class BuildConfig {

	public static final String APPLICATION_ID = "no.fvn";

	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG = false;

	public static final String FLAVOR = "fvn";

	public static final int VERSION_CODE = 2025481934;

	public static final String VERSION_NAME = "1.9.5";
}
