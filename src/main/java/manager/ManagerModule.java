package manager;

import admodule.AdModule;

/**
 * The application component's ad module: the ad factories take it as their AdModule.
 */
public final class ManagerModule extends AdModule {
}
