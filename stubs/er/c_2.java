/* Stand-in for kotlinx.coroutines' Mutex under its obfuscated name (outside code): the served Mutex type. */
package er;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
