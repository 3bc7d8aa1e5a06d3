package unnamed;

/**
 * Коллбэк для полученных учетных данных
 */
public interface CredentialsRequestCallback {

	/**
	 * Вызывается при успешном получении учетных данных.
	 */
    void onCredentialsRequestSuccess(String serverLogin, String serverPassword);

	/**
	 * Вызывается в том случае, если не удалось получить учетные данные.
	 */
    void onCredentialsRequestFailed(String error);

}
