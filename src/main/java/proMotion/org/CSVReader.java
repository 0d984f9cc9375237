/*
 * Declares an empty class with no fields or methods.
 */
package proMotion.org;

public class CSVReader {
}
