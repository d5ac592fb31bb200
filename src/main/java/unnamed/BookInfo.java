/*
 * Holds one book's id, title, summary, update time and a mutable checked flag, and can format the
 * update time for display.
 */
package unnamed;

public class BookInfo {
	public int bookId;
	public String title;
	public String summary;
	public int updateTime;
	public boolean checked;

	public BookInfo(int bookId, String title, String summary, int updateTime, boolean checked) {
		this.bookId = bookId;
		this.title = title;
		this.summary = summary;
		this.updateTime = updateTime;
		this.checked = checked;
	}

	public String getSummary() {
		return summary;
	}

	public int getBookId() {
		return bookId;
	}

	/**
	 * updateTime is multiplied by 1000L as a long, so a value such as 1700000000 becomes
	 * 1700000000000 without int overflow. Any exception while formatting gives an empty string.
	 */
	public String getFormattedUpdateTime() {
		try {
			return DateFormatter.format(updateTime * 1000L, "yyyy-MM-dd HH:mm");
		} catch (Exception e) {
			return "";
		}
	}

	public String getTitle() {
		return title;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
