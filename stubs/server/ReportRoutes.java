package server;

/** Routes of the stub backend (stand-in for the app's REST backend). */
final class ReportRoutes {

    private ReportRoutes() {
    }

    static void register() {
    }
}
