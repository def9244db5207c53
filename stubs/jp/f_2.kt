// Stand-in for ktor's HttpMethod under its obfuscated name (outside code): the real type.
package jp

typealias f_2 = io.ktor.http.HttpMethod
