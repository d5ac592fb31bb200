package unnamed;

/**
 * POST请求实现类
 */
public class PostRequest extends BaseRequest2 {

    public PostRequest(RequestContext context, String postObject, String url, EU httpStack) {
        // Always POST; postObject and url go to the base constructor unchanged.
        super(context, postObject, url, httpStack, AU.POST);
    }

}
