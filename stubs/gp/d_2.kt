/* Stand-in for ktor's HttpRequestData under its obfuscated name (outside code): the url and the request's job e. */
package gp

class d_2(@JvmField val url: jp.g0_2, @JvmField val e: wq.i1_2)
