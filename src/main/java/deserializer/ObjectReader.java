/*
 * Declares a reader that parses a typed value from a JsonParser.
 */
package deserializer;

import parser.JsonParser;

import java.lang.reflect.Type;

public interface ObjectReader {
    <T> T readValue(JsonParser parser, Type type, Object fieldName);
}
