package app.core;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImplBase {
    public File file;

    public FileOutputStream delegate;

    public FileOutputStream owner;

    public Object result;

    public int label;

    public ContinuationOwner savedOwner;

    public final ContinuationOwner this$0;

    public FileWriteContinuation(ContinuationOwner this$0, ContinuationImplBase dam) {
        super(dam);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doResume(null, this);
    }
}
