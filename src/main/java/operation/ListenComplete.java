package operation;

import core.Path;

import utilities.Validation;

import snapshot.ChildKey;

/**
 * This class represents a listen complete signal
 */
public class ListenComplete extends Operation {

    /**
     * @param source The source for this operation
     * @param path The path to which this represents
     */
    public ListenComplete(OperationSource source, Path path) {
        super(OperationType.ListenComplete, source, path);
        // Runs after super, but it checks the parameter, so a null source fails here with an
        // exception.
        Validation.hardAssert(!source.isUserSource(), "Can't have a listen complete from a user source");
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        // Never returns null: every child receives the signal. The front key is not compared with
        // childKey; the path only loses its front key.
        if (path.isEmpty()) {
            return new ListenComplete(source, Path.getEmptyPath());
        } else {
            return new ListenComplete(source, path.popFront());
        }
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", getPath(), getSource());
    }
}
