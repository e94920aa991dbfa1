// Library name: Glide's entry point under its obfuscated name; d(context) is Glide.with, j(int)
// load, then j(int) placeholder, f(int) error and w(ImageView) into.
package b.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class b_2 {
    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    public static class Requests {
        public final RequestManager manager;

        public Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request j(int resourceId) {
            return new Request(manager.load(resourceId));
        }
    }

    public static class Request {
        public final RequestBuilder<?> builder;

        public Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public Request j(int placeholderId) {
            return new Request(builder.placeholder(placeholderId));
        }

        public Request f(int errorId) {
            return new Request(builder.error(errorId));
        }

        public void w(ImageView view) {
            builder.into(view);
        }
    }
}
