package androidx.navigation.common;

public final class R {
  private R() {
  }

  public static final class attr {

    public static int action = 2130903040;

    public static int argType = 2130903084;

    public static int destination = 2130903149;

    public static int enterAnim = 2130903175;

    public static int exitAnim = 2130903176;

    public static int launchSingleTop = 2130903212;

    public static int mimeType = 2130903235;

    public static int nullable = 2130903242;

    public static int popEnterAnim = 2130903252;

    public static int popExitAnim = 2130903253;

    public static int popUpTo = 2130903254;

    public static int popUpToInclusive = 2130903255;

    public static int popUpToSaveState = 2130903256;

    public static int restoreState = 2130903270;

    public static int route = 2130903271;

    public static int startDestination = 2130903290;

    public static int uri = 2130903345;

    private attr() {
    }
  }

  public static final class styleable {
    public static int[] NavAction = {16842960, 2130903149, 2130903175, 2130903176, 2130903212, 2130903252,
        2130903253, 2130903254, 2130903255, 2130903256, 2130903270};

    public static int NavAction_android_id = 0;

    public static int NavAction_destination = 1;

    public static int NavAction_enterAnim = 2;

    public static int NavAction_exitAnim = 3;

    public static int NavAction_launchSingleTop = 4;

    public static int NavAction_popEnterAnim = 5;

    public static int NavAction_popExitAnim = 6;

    public static int NavAction_popUpTo = 7;

    public static int NavAction_popUpToInclusive = 8;

    public static int NavAction_popUpToSaveState = 9;

    public static int NavAction_restoreState = 10;

    public static int[] NavArgument = {16842755, 16843245, 2130903084, 2130903242};

    public static int NavArgument_android_name = 0;

    public static int NavArgument_android_defaultValue = 1;

    public static int NavArgument_argType = 2;

    public static int NavArgument_nullable = 3;

    public static int[] NavDeepLink = {16844014, 2130903040, 2130903235, 2130903345};

    public static int NavDeepLink_android_autoVerify = 0;

    public static int NavDeepLink_action = 1;

    public static int NavDeepLink_mimeType = 2;

    public static int NavDeepLink_uri = 3;

    public static int[] NavGraphNavigator = {2130903290};

    public static int NavGraphNavigator_startDestination = 0;

    public static int[] Navigator = {16842753, 16842960, 2130903271};

    public static int Navigator_android_label = 0;

    public static int Navigator_android_id = 1;

    public static int Navigator_route = 2;

    private styleable() {
    }
  }
}
