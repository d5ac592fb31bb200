package unnamed;

import com.squareup.picasso.Picasso;

/**
 * The app's component as its callers see it (ServiceLocator.getSystemComponent); DaggerAppComponent
 * is the generated implementation.
 */
public interface AppComponent {
    Picasso getImageLoader();

    BookRepository getDataSource();

    ApiService getApiService();

    default Picasso imageLoader() {
        return getImageLoader();
    }

    default ApiService getApi() {
        return getApiService();
    }

    default ApiService getDomainService() {
        return getApiService();
    }
}
