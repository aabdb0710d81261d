/*
 * Defines string constants for a plugin interface: names of functions such as init, login, pay and
 * quit, three execution-status values, and keys for per-function status codes. Every constant is a
 * public static final String literal, so they are compile-time constants inlined into any code
 * that references them.
 */
package etm.plugins;

public class PluginConst
{
	// plugin 函数接口名称
	public static final String FUNCTION_IS_SUPPORTED = "FUNCTION_IS_SUPPORTED";
	/**
	 * Each function-name value equals its constant's own name, in upper case.
	 */
	public static final String FUNCTION_INIT = "FUNCTION_INIT";
	public static final String FUNCTION_LOGIN = "FUNCTION_LOGIN";
	public static final String FUNCTION_LOGOUT = "FUNCTION_LOGOUT";
	public static final String FUNCTION_IS_LOGIN = "FUNCTION_IS_LOGIN";
	public static final String FUNCTION_PURGE = "FUNCTION_PURGE";
	public static final String FUNCTION_PAY = "FUNCTION_PAY";
	public static final String FUNCTION_SWITCH_ACCOUNT = "FUNCTION_SWITCH_ACCOUNT";
	public static final String FUNCTION_QUIT = "FUNCTION_QUIT";
	public static final String FUNCTION_SDK_VERSION = "FUNCTION_SDK_VERSION";
	public static final String FUNCTION_DEBUG_MODE = "FUNCTION_DEBUG_MODE";
    public static final String FUNCTION_LOGIN_USER = "FUNCTION_LOGIN_USER";

    // 插件执行状态
    public static final String PLUGIN_STATUS_ERROR = "plugin_status_error";
    /**
     * Status values are lower-case and differ from every function name, so the two groups never
     * match each other when compared as strings.
     */
    public static final String PLUGIN_STATUS_SUCCESS = "plugin_status_success";
	public static final String PLUGIN_STATUS_WARNING = "plugin_status_warning";

    // 各功能对应的状态码
    public static final String CODE_INIT_STATUS = "code_init_status";
    /**
     * Status-code keys exist only for init, login, logout, purge, pay, switch account and quit;
     * the other functions above have none.
     */
    public static final String CODE_LOGIN_STATUS = "code_login_status";
    public static final String CODE_LOGOUT_STATUS = "code_logout_status";
    public static final String CODE_PURGE_STATUS = "code_purge_status";
    public static final String CODE_PAY_STATUS = "code_pay_status";
    public static final String CODE_SWITCH_ACCOUNT_STATUS = "code_switch_account_status";
    public static final String CODE_QUIT_STATUS = "code_quit_status";

}
