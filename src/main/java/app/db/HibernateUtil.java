/*
 * Builds one Hibernate Configuration and SessionFactory when the class is first loaded and shares
 * both through static getters. A setup failure is rethrown from the static initializer, so the
 * first use of the class fails with ExceptionInInitializerError and any later use with
 * NoClassDefFoundError.
 */
package app.db;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil
{
    public static final Configuration configuration;
    public static final SessionFactory sessionFactory;

    static
    {
        try
        {
            // The no-argument configure() reads the default hibernate.cfg.xml resource from the
            // classpath.
            configuration = new Configuration().configure();
            sessionFactory = configuration.buildSessionFactory();
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }
    }

    public static Configuration getConfiguration()
    {
        return configuration;
    }

    public static SessionFactory getSessionFactory()
    {
        return sessionFactory;
    }
}
