package server;

/** Routes of the stub backend (stand-in for the app's REST backend). */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register() {
    }
}
