/* Stand-in for kotlin's CoroutineContext under its obfuscated name (outside code): the real type. */
package cq

typealias i_2 = kotlin.coroutines.CoroutineContext
