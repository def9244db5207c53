package yads;

/** Makes Yandex player data sources. */
public interface o30 {
    p30 createDataSource();
}
