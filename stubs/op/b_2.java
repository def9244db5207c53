/* Stand-in for ktor's file writer block under its obfuscated name (outside code): appends every chunk read from the channel to the file until the channel closes. */
package op;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.ktor.utils.io.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Object, Object, Object> {
    private final File file;

    public b_2(File file, Object continuation) {
        this.file = file;
    }

    @Override
    public Object invoke(Object channel, Object continuation) {
        m_2 source = (m_2) channel;
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            byte[] chunk;
            while ((chunk = source.read()) != null) {
                out.write(chunk);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
