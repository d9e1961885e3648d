/*
 * Property keys for the exception-handler configuration read by CoreExceptionParameters; the
 * "buffer" value is parsed as an int, giving 0 when it is missing or not a number.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

public interface CoreExceptionConstants
{

    public static final String EXP_HANDLER_FILE = "file";

    public static final String EXP_HANDLER_KEY = "handler";

    public static final String LOGGING_TYPE_ERROR = "error";

    public static final String LOGGING_TYPE_WARN = "warn";

    public static final String LOGGING_TYPE_INFO = "info";

    public static final String LOGGING_TYPE_NOLOG = "nologging";
    
    public static final String INIT_BUFFER_SIZE = "buffer";

    public static final String EXCEPTION_TRACE_LENGTH = "trace";
    
    public static final String DOT = "dot";
    
}
