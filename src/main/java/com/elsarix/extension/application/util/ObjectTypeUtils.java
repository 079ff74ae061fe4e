/*
 * Turns descriptor objects from the AIR runtime, each carrying type, value, keys and values
 * properties, into plain Java values: Double, Boolean, String, List or Map.
 * valueFromValueWithProperties reads a descriptor's properties and passes them to getObjectByType.
 * For Array and Object types, getObjectByType calls valueFromValueWithProperties again on each
 * element, so nested descriptors become nested Lists and Maps. Elements that convert to null are
 * dropped, and an unrecognised type throws.
 */
package com.elsarix.extension.application.util;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectTypeUtils
{
    public static final String TAG = ObjectTypeUtils.class.getSimpleName();


    /**
     * Returns null for a null descriptor. The value property is passed as the object, so it must
     * be non-null even for Array and Object descriptors; otherwise getObjectByType returns null
     * before it checks the type.
     */
    public static Object valueFromValueWithProperties( FREObject valueWithProperties ) throws Exception
    {
        Object       value = null;
        if (valueWithProperties != null)
        {
            String   type   = valueWithProperties.getProperty( "type" ).getAsString();
            String[] keys   = FREUtils.GetObjectAsArrayOfStrings( (FREArray) valueWithProperties.getProperty( "keys" ) );
            FREArray values = (FREArray) valueWithProperties.getProperty( "values" );
            value = ObjectTypeUtils.getObjectByType( valueWithProperties.getProperty( "value" ),
                                                     type,
                                                     keys,
                                                     values
            );
        }
        return value;
    }


    public static Object getObjectByType( FREObject object, String type ) throws Exception
    {
        return getObjectByType( object, type, null, null );
    }


    public static Object getObjectByType( FREObject object, String type, String[] keys, FREArray values ) throws Exception
    {
        Object value;

        if (object == null)
        {
            value = null;
        }
        else
        {
            // All three numeric type names come back as Double, so an int 5 arrives as 5.0.
            if ("Number".equals( type ) || "int".equals( type ) || "uint".equals( type ))
            {
                value = object.getAsDouble();
            }
            else if ("Boolean".equals( type ))
            {
                value = object.getAsBool();
            }
            else if ("String".equals( type ))
            {
                value = object.getAsString();
            }
            else if ("Array".equals( type ) && values != null)
            {
                List<Object> array = new ArrayList<Object>();

                for (int i = 0; i < values.getLength(); ++i)
                {
                    FREObject valueObject = values.getObjectAt( i );
                    // Unlike the Object branch, a failing element here is not caught and aborts
                    // the whole conversion.
                    Object   vo           = valueFromValueWithProperties( valueObject );
                    if (vo != null)
                    {
                        array.add( vo );
                    }
                }
                value = array;
            }
            else if ("Object".equals( type ) && keys != null && values != null)
            {
                Map<String, Object> map = new HashMap<String, Object>();
                // Keys and values are paired by index and the loop follows keys, so values beyond
                // the last key are ignored, and a repeated key keeps the last value put.
                for (int i = 0; i < keys.length; ++i)
                {
                    try
                    {
                        FREObject o     = values.getObjectAt( i );
                        Object    v     = valueFromValueWithProperties( o );
                        if (v != null)
                        {
                            map.put( keys[i], v );
                        }
                    }
                    catch (Exception  e)
                    {
                        // entries that fail to convert are skipped
                    }
                }
                value = map;
            }
            else
            {
                // Also reached for an Array with no values, or an Object missing keys or values.
                throw new Exception( "Invalid Type" );
            }
        }

        return value;
    }


}
