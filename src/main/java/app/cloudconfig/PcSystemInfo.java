/*
 * Describes a PC through physical and logical core counts, a CPU frequency, a discrete graphics
 * flag with an adapter name, a width and height pair and a processor name. Fields are public and
 * mirrored by getters, with isDiscreteGraphics following the boolean getter convention. The
 * no-argument constructor sets numbers to 0, the flag to false and strings to empty, so a default
 * instance has no null fields.
 */
package app.cloudconfig;

public final class PcSystemInfo 
{
    public int physicalCores;
    public int logicalCores;
    public int cpuFrequency;
    public boolean discreteGraphics;
    public String graphicsName;
    public int width;
    public int height;
    public String processorName;

    /**
     * Arguments follow field order and are stored without checks; width and height are adjacent
     * ints, so swapping them still compiles.
     */
    public PcSystemInfo(int physicalCores, int logicalCores, int cpuFrequency, boolean discreteGraphics,
                        String graphicsName, int width, int height, String processorName)
    {
        this.physicalCores = physicalCores;
        this.logicalCores = logicalCores;
        this.cpuFrequency = cpuFrequency;
        this.discreteGraphics = discreteGraphics;
        this.graphicsName = graphicsName;
        this.width = width;
        this.height = height;
        this.processorName = processorName;
    }

    public PcSystemInfo()
    {
        this.physicalCores = 0;
        this.logicalCores = 0;
        this.cpuFrequency = 0;
        this.discreteGraphics = false;
        this.graphicsName = "";
        this.width = 0;
        this.height = 0;
        this.processorName = "";
    }

    public int getCpuFrequency()
    {
        return cpuFrequency;
    }

    public String getGraphicsName()
    {
        return graphicsName;
    }

    public int getHeight()
    {
        return height;
    }

    public boolean isDiscreteGraphics()
    {
        return discreteGraphics;
    }

    public int getLogicalCores()
    {
        return logicalCores;
    }

    public int getPhysicalCores()
    {
        return physicalCores;
    }

    public String getProcessorName()
    {
        return processorName;
    }

    public int getWidth()
    {
        return width;
    }

    /**
     * Prints the discrete graphics flag under the key isDiscreteGraphics, so the printed key
     * differs from the field name.
     */
    @Override
    public String toString()
    {
        return "PcSystemInfo{" +
                "physicalCores=" + physicalCores +
                ",logicalCores=" + logicalCores +
                ",cpuFrequency=" + cpuFrequency +
                ",isDiscreteGraphics=" + discreteGraphics +
                ",graphicsName=" + graphicsName +
                ",width=" + width +
                ",height=" + height +
                ",processorName=" + processorName +
                "}";
    }
}
