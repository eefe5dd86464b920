package server;

/** Routes of the stub backend (stand-in for the app's REST backend). */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register() {
    }
}
