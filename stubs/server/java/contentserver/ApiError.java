/*
 * Stand-in for the app's content server (not the real backend): a failure that the
 * server answers with a non-2xx status and the body {"errors":[{"title":..,"description":..}]}.
 */
package contentserver;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String title;

    ApiError(int status, String title, String description) {
        super(description);
        this.status = status;
        this.title = title;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "Not found", what + " was not found.");
    }

    static ApiError badRequest(String description) {
        return new ApiError(400, "Bad request", description);
    }
}
