// Stands in for a measurement SDK call to its service (not served) under the name
// app.measurement.tasks.ServiceCall: service.invoke makes it.
package app.measurement.tasks;

public class ServiceCall {
    public Service service;

    public interface Service {
        void invoke();
    }
}
