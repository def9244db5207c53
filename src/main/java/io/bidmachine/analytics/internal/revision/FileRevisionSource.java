/*
 * A BaseReader whose revision for a rule comes from the file the subclass resolves for it.
 * readRevision delegates to the static revisionOf, which joins the file's last-modified time and
 * length with an underscore. A missing file yields FileNotFoundException, rethrown without
 * wrapping.
 */
package io.bidmachine.analytics.internal.revision;

import coroutines.CoroutineCallback;

import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.analytics.internal.reader.BaseReader;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class FileRevisionSource extends BaseReader
{
    @Override
    public Object readRevision(ReaderConfig.Rule rule, CoroutineCallback continuation)
    {
        return (Object) revisionOf(this, rule, continuation);
    }


    // The revision is the file's modification time and length.
    public static Object revisionOf(FileRevisionSource source, ReaderConfig.Rule rule, CoroutineCallback continuation) {
        try {
            File resolveFile = source.resolveFile(rule);
            if (resolveFile.exists()) {
                // For example, lastModified 12345 and length 678 give "12345_678"; a change in
                // either time or size changes the revision.
                return resolveFile.lastModified() + "_" + resolveFile.length();
            }
            throw new FileNotFoundException();
        } catch (Throwable th) {
            // Any throwable, checked or not, reaches the caller as itself instead of wrapped,
            // including the FileNotFoundException above.
            throw sneakyThrow(th);
        }
    }


    /**
     * Must return a non-null File for the rule, because revisionOf calls exists on it directly.
     */
    public abstract File resolveFile(ReaderConfig.Rule rule);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
