package operation;

import core.Path;

import utilities.ImmutableTree;

import utilities.Validation;

import snapshot.ChildKey;

/**
 * Operation acknowledging a user write, optionally reverting it, for the locations in the affected tree.
 */
public class AckUserWrite extends Operation {
    /**
     * A non-null value at a node marks that node and everything below it as affected.
     */
    private final ImmutableTree<Boolean> affectedTree;
    private final boolean revert;

    public AckUserWrite(Path path, ImmutableTree<Boolean> affectedTree, boolean revert) {
        super(OperationType.AckUserWrite, OperationSource.userSource, path);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        // The path is not empty, so only the front child can be asked for. The path loses that
        // key: path a/b with child a gives path b.
        if (!path.isEmpty()) {
            Validation.hardAssert(path.getFront().equals(childKey), "operationForChild called for unrelated child.");
            return new AckUserWrite(path.popFront(), affectedTree, revert);
        } else if (affectedTree.getValue() != null) {
            Validation.hardAssert(affectedTree.getChildren().isEmpty(),
                    "affectedTree should not have overlapping affected paths.");

            // All child locations are affected as well; just return same operation.
            return this;
        } else {
            // Narrow the tree to this child. The result may be an empty tree, but an operation is
            // still returned, never null.
            ImmutableTree<Boolean> childTree = affectedTree.subtree(new Path(childKey));
            return new AckUserWrite(Path.getEmptyPath(), childTree, revert);
        }
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }", getPath(), revert,
                affectedTree);
    }

    public ImmutableTree<Boolean> getAffectedTree() {
        return affectedTree;
    }

    public boolean getRevert() {
        return revert;
    }
}
