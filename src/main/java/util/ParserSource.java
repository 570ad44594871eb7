/*
 * Supplies an array of parsers through its single createParsers method.
 */
package util;

public interface ParserSource {
    extract.Parser[] createParsers();
}
