package core;

import java.util.Map;

import output.RequestOutput;
import writer.HandlerException;

public interface RequestHandler {
     
    /**
     * Returns a RequestOutput for requestCode at the given width and height; failures are thrown
     * as HandlerException.
     */
    RequestOutput execute(String requestCode, OutputFormat format, int width, int height, Map hints) throws HandlerException;
}
