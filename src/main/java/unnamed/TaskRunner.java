/*
 * Runnable that calls one of four static methods on the held service object when run, passing that
 * object in. The type fixed at construction picks which method is called.
 */
package unnamed;

public final class TaskRunner implements Runnable {
  public final int type;

  public final com.inmobi.media.qa adIssuingService;

  public TaskRunner(com.inmobi.media.qa adIssuingService, int type) {
    this.type = type;
    this.adIssuingService = adIssuingService;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        {
          com.inmobi.media.qa.a(adIssuingService);
          break;
        }
      case 1:
        {
          com.inmobi.media.qa.b(adIssuingService);
          break;
        }
      case 2:
        {
          com.inmobi.media.qa.c(adIssuingService);
          break;
        }
      // Any type other than 0, 1 or 2 ends up here.
      default:
        {
          com.inmobi.media.qa.e(adIssuingService);
          break;
        }
    }
  }
}
