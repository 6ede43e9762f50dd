/*
 * Empty abstract generic base type; it declares no members and no behavior.
 */
package app.dao;

public abstract class BaseTable<T> {
}
