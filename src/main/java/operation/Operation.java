package operation;

import core.Path;

import snapshot.ChildKey;

/**
 * Represents an operation to be performed on the data at a particular path.
 */
public abstract class Operation {

    /**
     * The OperationType for this operation
     */
    protected final OperationType operationType;

    /**
     * The source for this operation
     */
    protected final OperationSource source;

    /**
     * The path to which this operation applies
     */
    protected final Path path;

    /**
     * @param operationType The type for this operation
     * @param source The source information for this operation
     * @param path The path to which this operation applies
     */
    protected Operation(OperationType operationType, OperationSource source, Path path) {
        // Each subclass shown passes its own matching OperationType here, so getOperationType
        // agrees with the concrete class. The fields are final and shared by every copy that
        // operationForChild derives.
        this.operationType = operationType;
        this.source = source;
        this.path = path;
    }

    /**
     * @return The path to which this operation applies
     */
    public Path getPath() {
        return path;
    }

    /**
     * @return The source information for this operation
     */
    public OperationSource getSource() {
        return source;
    }

    /**
     * @return The type for this operation
     */
    public OperationType getOperationType() {
        // The type names the concrete subclass, so callers can branch on it and then cast to
        // Overwrite, Merge, AckUserWrite or ListenComplete.
        return operationType;
    }

    /**
     * @param childKey The child to which to drill down to
     * @return The operation for this type at the child, or null if the child is not affected. If this
     * operation is at the child location, this will return an operation with an empty path. If this
     * operation happens below the child location, this will return an operation with a path relative
     * to the child. If this operation happens above the child location, this will return an operation
     * with an empty path, but with the value or children adjusted.
     */
    public abstract Operation operationForChild(ChildKey childKey);

    /**
     * This enumeration represents the different operation types.
     */
    public enum OperationType {
        /**
         * An overwrite operation
         * @see Overwrite
         */
        Overwrite,

        /**
         * A merge operation
         * @see Merge
         */
        Merge,

        /**
         * Acknowledgement of a user write
         * @see AckUserWrite
         */
        AckUserWrite,

        /**
         * An "listen_complete" type of server update
         */
        ListenComplete
    }
}
