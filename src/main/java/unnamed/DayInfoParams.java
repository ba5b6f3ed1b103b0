package unnamed;

/**
 * Parameters of the day-detail page: the date to show.
 */
public class DayInfoParams {
    public String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
