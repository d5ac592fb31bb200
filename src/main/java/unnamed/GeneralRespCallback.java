/*
 * Shows a response on the presenter's view: status 1 hides progress and shows success, and a null
 * response or any other status hides progress and shows an error.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.GeneralResponse;

public class GeneralRespCallback implements Consumer<GeneralResponse.GeneralResp> {
    public final FeedbackPresenter presenter;
    public GeneralRespCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void accept(GeneralResponse.GeneralResp response) {
        // If getView returns null, the response is ignored and nothing is shown.
        if (this.presenter.getView() != null) {
            if (response == null || response.getStatus() != 1) {
                this.presenter.getView().hideProgress();
                // The error is shown with null as its argument, so no message from the response is
                // passed on.
                this.presenter.getView().showError(null);
            } else {
                this.presenter.getView().hideProgress();
                this.presenter.getView().showSubmitSuccess();
            }
        }
    }
}
