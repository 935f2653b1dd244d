package operation;

import utilities.Validation;

import query.QueryParams;

/**
 * Describes the source of an operation: whether it comes from the user or the server, the query
 * it is for, and whether it is tagged. Only server sources can be tagged.
 */
public class OperationSource {

    /**
     * Shared untagged instances with no query params, for writes and updates that are not tied to
     * a query.
     */
    public static final OperationSource userSource = new OperationSource(SourceKind.User, null, false);

    public static final OperationSource serverSource = new OperationSource(SourceKind.Server, null, false);

    private final SourceKind kind;

    /**
     * QueryParams that this is for
     */
    private final QueryParams queryParams;

    /**
     * Whether this source is tagged
     */
    private final boolean tagged;

    public OperationSource(SourceKind kind, QueryParams queryParams, boolean tagged) {
        this.kind = kind;
        this.queryParams = queryParams;
        this.tagged = tagged;

        // Only server sources may be tagged. This runs after kind is assigned, since
        // isServerSource reads it.
        Validation.hardAssert(!tagged || isServerSource());
    }

    /**
     * @param queryParams Query params for this operation
     * @return A tagged server source for the given query
     */
    public static OperationSource forServer(QueryParams queryParams) {
        // Always tagged, so this is the way to mark a server operation as belonging to one query.
        return new OperationSource(SourceKind.Server, queryParams, true);
    }

    public QueryParams getQueryParams() {
        return queryParams;
    }

    public boolean isServerSource() {
        return kind == SourceKind.Server;
    }

    public boolean isUserSource() {
        return kind == SourceKind.User;
    }

    public boolean isTagged() {
        return tagged;
    }

    @Override
    public String toString() {
        return "OperationSource{" + "source=" + kind
                + ", queryParams=" + queryParams
                + ", tagged=" + tagged
                + '}';
    }

    private enum SourceKind {
        User,
        Server
    }
}
