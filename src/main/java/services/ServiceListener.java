package services;

public interface ServiceListener {

    void fetchAppSetId(Object obj, Object obj2);
}
