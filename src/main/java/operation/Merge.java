package operation;

import core.CompoundWrite;

import core.Path;

import snapshot.ChildKey;

/**
 * This class encapsulates the data for a merge operation
 */
public class Merge extends Operation {
    /**
     * Paths inside children are relative to path.
     */
    private final CompoundWrite children;

    /**
     * @param source The source information for this operation
     * @param path The path to which this operation applies
     * @param children The children that make up this merge
     */
    public Merge(OperationSource source, Path path, CompoundWrite children) {
        super(OperationType.Merge, source, path);
        this.children = children;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (path.isEmpty()) {
            // At the merge location, keep only the writes under this child. They give null, an
            // Overwrite or a deeper Merge below.
            CompoundWrite childTree = children.childCompoundWrite(new Path(childKey));
            if (childTree.isEmpty()) {
                // This child is unaffected
                return null;
            } else if (childTree.getRootWrite() != null) {
                // We have a snapshot for the child in question. This becomes an overwrite of the child.
                return new Overwrite(source, Path.getEmptyPath(), childTree.getRootWrite());
            } else {
                // This is a merge at a deeper level
                return new Merge(source, Path.getEmptyPath(), childTree);
            }
        } else if (path.getFront().equals(childKey)) {
            // The merge lies under this child. Children stay unchanged and the path loses its
            // front key, so path a/b with child a gives path b.
            return new Merge(source, path.popFront(), children);
        } else {
            // The merge is below a different child, so this is a noop
            return null;
        }
    }

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", getPath(), getSource(),
                children);
    }

    public CompoundWrite getChildren() {
        return children;
    }
}
