/*
 * A no-argument factory bound to one FileObjectV2. On invoke it returns the result of
 * FileObjectV2.b for kind 0, or FileObjectV2.a for any other kind.
 */
package io.github.jan.supabase.storage;

import functions.NodeFactory;

public final class c_2 implements NodeFactory {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final FileObjectV2 fileObject;

    public c_2(FileObjectV2 fileObjectV2, int kind) {
        this.kind = kind;
        this.fileObject = fileObjectV2;
    }

    @Override
    public final Object invoke() {
        // The same captured FileObjectV2 goes to every call, so repeated invocations all act on
        // one object.
        switch (this.kind) {
            case 0:
                return FileObjectV2.b(this.fileObject);
            default:
                return FileObjectV2.a(this.fileObject);
        }
    }
}
