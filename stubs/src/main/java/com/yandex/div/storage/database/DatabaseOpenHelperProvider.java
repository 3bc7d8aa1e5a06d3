// Stand-in for DivKit (com.yandex.div:div-storage): opens the layout cache's database; the project implements no member of it.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
