/* Stand-in for DivKit's database-helper provider marker (DivKit is not served by Maven Central). */
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
