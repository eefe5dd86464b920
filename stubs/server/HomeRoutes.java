package server;

/** Routes of the stub backend (stand-in for the app's REST backend). */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register() {
    }
}
