/*
 * Interface whose single method returns an array of Parser objects.
 */
package extract;

public interface ParserFactory {
    Parser[] createParsers();
}
