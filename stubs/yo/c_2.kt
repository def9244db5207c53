// Stand-in for ktor's HttpClient under its obfuscated name (outside code): the real client.
package yo

typealias c_2 = io.ktor.client.HttpClient
