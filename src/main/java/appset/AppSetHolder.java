/*
 * Wraps an AppSetService and hands it out unchanged through AppSetBinder.getService, typed as
 * Object.
 */
package appset;

import common.AppSetBinder;

public final class AppSetHolder implements AppSetBinder {

    private final AppSetService service;

    public AppSetHolder(AppSetService service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
