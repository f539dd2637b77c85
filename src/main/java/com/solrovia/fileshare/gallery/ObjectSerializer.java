/*
 * Turns an object into bytes and back with standard Java serialization over in-memory streams, so
 * the byte array from serialize is the input deserialize expects.
 */
package com.solrovia.fileshare.gallery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer
{
	public static byte[] serialize(Object obj)
	{
		ByteArrayOutputStream bis = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		// Stays null when any Throwable is raised, for example by a non-serializable object; the
		// trace is printed instead of thrown.
		byte[] bs = null;

		try
		{
			oos = new ObjectOutputStream(bis);

			oos.writeObject(obj);
			oos.flush();

			bs = bis.toByteArray();
			oos.close();
			bis.close();

		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		return bs;
	}

	public static Object deserialize(byte[] bs)
	{
		ByteArrayInputStream bais;
		ObjectInputStream ois;
		// Stays null when the bytes cannot be read as an object stream or name a class that cannot
		// be loaded.
		Object obj = null;
		try
		{
			bais = new ByteArrayInputStream(bs);
			ois = new ObjectInputStream(bais);
			obj = ois.readObject();
			ois.close();
			bais.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		return obj;
	}
}
