/*
 * Request type that passes its arguments to the base class with the method fixed to POST.
 */
package unnamed;

/**
 * POST请求实现类
 */
public class PostRequest extends BaseHttpRequest {

    public PostRequest(RequestContext context, String postObject, String url, HttpStack httpStack) {
        super(context, postObject, url, httpStack, HttpMethod.POST);
    }

}
