/*
 * Holds one shelf entry's four values, set once in the constructor and only read back, since the
 * class has no setters; image is an int, and fileName names the text to load.
 */
package com.zenlenix.android.hibook;

/**
 * One shelf entry: title, author, cover drawable and the asset holding the book's text.
 */
public class Book {
	private String bookName;
	private String author;
	private int image;
	private String fileName;

	public Book(String bookName, String author, int image, String fileName) {
		this.bookName = bookName;
		this.author = author;
		this.image = image;
		this.fileName = fileName;
	}

	public String getBookName() {
		return bookName;
	}

	public String getAuthor() {
		return author;
	}

	public int getImage() {
		return image;
	}

	public String getFileName() {
		return fileName;
	}
}
