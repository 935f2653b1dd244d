package operation;

import core.Path;

import snapshot.ChildKey;

import snapshot.Node;

/**
 * This class represents an operation that overwrites the data at a path with a single Node value
 */
public class Overwrite extends Operation {
    private final Node snapshot;

    /**
     * @param source The source information for this operation
     * @param path The path to which this operation applies
     * @param snapshot The snapshot affected by this operation
     */
    public Overwrite(OperationSource source, Path path, Node snapshot) {
        super(OperationType.Overwrite, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (path.isEmpty()) {
            // At the overwritten location, the child's new value is the snapshot's immediate
            // child.
            return new Overwrite(source, Path.getEmptyPath(), snapshot.getImmediateChild(childKey));
        } else {
            // The front key is not compared with childKey. The snapshot is unchanged and the path
            // loses its front key.
            return new Overwrite(source, path.popFront(), snapshot);
        }
    }

    @Override
    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", getPath(), getSource(),
                snapshot);
    }

    public Node getSnapshot() {
        return snapshot;
    }
}
