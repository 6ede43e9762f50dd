/*
 * Declares the save operation that each typed data access class implements.
 */
package app.dao;

public abstract class BaseDao<T> {

    public abstract boolean save(T t);
}
