// Stand-in for the config center's parser interface (outside code): the one member the parsers implement.
package com.example.configcenter;

import java.util.Map;

public interface DataParser<T> {

    T parse(Map<String, String> rawData);
}
