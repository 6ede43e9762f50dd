// Server stand-in: a part's set of path handlers. Each part puts one class named *Handlers in this
// package; StubServer finds and registers all of them at start.
package server;

public interface Handlers {
    void register(StubServer server);
}
